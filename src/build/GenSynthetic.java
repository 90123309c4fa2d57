// Generates stand-ins for the removed Kotlin Android Extensions synthetic view properties.
// For every layout file res/layout*/NAME.xml it writes
//   package kotlinx.android.synthetic.main.NAME       : Activity.ID, Dialog.ID, Fragment.ID (support + framework), LayoutContainer.ID
//   package kotlinx.android.synthetic.main.NAME.view  : View.ID
// each one a findViewById(<R package>.R.id.ID) typed with the view class found in the layout.
// Only layouts that the compiled sources import (kotlinx.android.synthetic.main.NAME) are written.
// Run as a single-file Java program (JDK 11+):
//   java src/build/GenSynthetic.java <R package> <output dir> <sources dir> <res dir>...
import java.io.*;
import java.nio.file.*;
import java.util.*;
import javax.xml.parsers.*;
import org.w3c.dom.*;

public class GenSynthetic {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public static void main(String[] args) throws Exception {
        String rPkg = args[0];
        Path out = Paths.get(args[1]);
        Map<String, Map<String, String>> layouts = new TreeMap<>(); // layout -> id -> type
        Set<String> used = new HashSet<>();
        java.util.regex.Pattern imp = java.util.regex.Pattern.compile("kotlinx\\.android\\.synthetic\\.main\\.(\\w+)");
        try (java.util.stream.Stream<Path> srcs = Files.walk(Paths.get(args[2]))) {
            for (Path f : (Iterable<Path>) srcs.filter(x -> x.toString().endsWith(".kt"))::iterator) {
                java.util.regex.Matcher m = imp.matcher(new String(Files.readAllBytes(f), "UTF-8"));
                while (m.find()) used.add(m.group(1));
            }
        }
        for (int i = 3; i < args.length; i++) {
            Path res = Paths.get(args[i]);
            if (!Files.isDirectory(res)) continue;
            try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res, "layout*")) {
                for (Path dir : dirs) {
                    try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.xml")) {
                        for (Path f : files) {
                            String name = f.getFileName().toString().replaceFirst("\\.xml$", "");
                            Map<String, String> ids = layouts.computeIfAbsent(name, k -> new TreeMap<>());
                            collect(parse(f).getDocumentElement(), ids);
                        }
                    }
                }
            }
        }
        int n = 0;
        for (Map.Entry<String, Map<String, String>> e : layouts.entrySet()) {
            if (e.getValue().isEmpty() || !used.contains(e.getKey())) continue;
            write(out, rPkg, e.getKey(), e.getValue());
            n++;
        }
        System.out.println("GenSynthetic: " + n + " layouts -> " + out);
    }

    static Document parse(Path f) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        return dbf.newDocumentBuilder().parse(f.toFile());
    }

    static void collect(Element el, Map<String, String> ids) {
        String id = el.getAttributeNS(ANDROID_NS, "id");
        if (id.startsWith("@+id/") || id.startsWith("@id/")) {
            String name = id.substring(id.indexOf('/') + 1);
            String type = typeOf(el);
            String prev = ids.get(name);
            ids.put(name, prev == null || prev.equals(type) ? type : "android.view.View");
        }
        for (Node c = el.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element) collect((Element) c, ids);
        }
    }

    static String typeOf(Element el) {
        String tag = el.getTagName();
        if (tag.equals("view")) tag = el.getAttribute("class");
        switch (tag) {
            case "include": case "merge": case "fragment": case "requestFocus": case "": return "android.view.View";
            case "View": case "ViewStub": case "SurfaceView": case "TextureView": return "android.view." + tag;
            case "WebView": return "android.webkit.WebView";
        }
        return tag.contains(".") ? tag : "android.widget." + tag;
    }

    static void write(Path out, String rPkg, String layout, Map<String, String> ids) throws IOException {
        String pkg = "kotlinx.android.synthetic.main." + layout;
        StringBuilder a = new StringBuilder(header(pkg));
        StringBuilder v = new StringBuilder(header(pkg + ".view"));
        for (Map.Entry<String, String> e : ids.entrySet()) {
            String id = e.getKey(), t = e.getValue(), r = rPkg + ".R.id." + id;
            a.append("val android.app.Activity.").append(id).append(": ").append(t)
             .append("\n    get() = findViewById<").append(t).append(">(").append(r).append(")!!\n");
            a.append("val android.app.Dialog.").append(id).append(": ").append(t)
             .append("\n    get() = findViewById<").append(t).append(">(").append(r).append(")!!\n");
            a.append("val android.support.v4.app.Fragment.").append(id).append(": ").append(t)
             .append("\n    get() = view!!.findViewById<").append(t).append(">(").append(r).append(")!!\n");
            a.append("val android.app.Fragment.").append(id).append(": ").append(t)
             .append("\n    get() = view!!.findViewById<").append(t).append(">(").append(r).append(")!!\n");
            a.append("val kotlinx.android.extensions.LayoutContainer.").append(id).append(": ").append(t)
             .append("\n    get() = containerView!!.findViewById<").append(t).append(">(").append(r).append(")!!\n");
            v.append("val android.view.View.").append(id).append(": ").append(t)
             .append("\n    get() = findViewById<").append(t).append(">(").append(r).append(")!!\n");
        }
        Path dir = out.resolve(pkg.replace('.', '/'));
        Files.createDirectories(dir.resolve("view"));
        Files.write(dir.resolve("Synthetic.kt"), a.toString().getBytes("UTF-8"));
        Files.write(dir.resolve("view/Synthetic.kt"), v.toString().getBytes("UTF-8"));
    }

    static String header(String pkg) {
        return "// GENERATED by src/build/GenSynthetic.java - do not edit\n"
            + "@file:Suppress(\"ObjectPropertyName\", \"unused\", \"UNNECESSARY_NOT_NULL_ASSERTION\", \"DEPRECATION\")\n"
            + "package " + pkg + "\n\n";
    }
}
