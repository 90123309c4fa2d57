// Stand-in backend (test scope): a self-signed certificate for the https hosts (made once with the JDK's keytool) and the JVM trust setting for it.
package backend;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class Tls {
    private static final char[] PASSWORD = "changeit".toCharArray();
    /** Names the certificate covers: every https host the app names, one wildcard per parent domain. */
    private static final String SAN = "dns:localhost,ip:127.0.0.1,dns:*.example,dns:*.estate.example,dns:*.upload.example,"
            + "dns:*.oss-token.example,dns:*.t.oss-token.example,dns:*.chat-service.example,dns:*.chat.example,"
            + "dns:*.media-upload.example,dns:*.room-partner.example,dns:*.qq.com,dns:*.weixin.qq.com";

    final SSLContext server;
    final SSLContext client;
    final X509TrustManager trustManager;
    private final String trustPath;

    Tls(File dir) throws Exception {
        dir.mkdirs();
        File keyFile = new File(dir, "backend-tls-v1.p12");
        if (!keyFile.exists()) {
            String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-dname", "CN=estate.example, O=Backend Stand-in", "-ext", "SAN=" + SAN,
                    "-storetype", "PKCS12", "-keystore", keyFile.getAbsolutePath(),
                    "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD))
                    .redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes());
            if (!p.waitFor(60, TimeUnit.SECONDS) || p.exitValue() != 0 || !keyFile.exists()) {
                throw new IllegalStateException("keytool failed: " + out);
            }
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyFile)) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD);
        server = SSLContext.getInstance("TLS", "SunJSSE");
        server.init(kmf.getKeyManagers(), null, null);
        initJdkTls();

        // Trust store: the JDK's CAs plus our certificate, written to a file for javax.net.ssl.trustStore.
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        File cacerts = new File(System.getProperty("java.home"), "lib/security/cacerts");
        if (cacerts.exists()) {
            KeyStore jdk = KeyStore.getInstance(cacerts, PASSWORD);
            for (String alias : Collections.list(jdk.aliases())) {
                if (jdk.isCertificateEntry(alias)) {
                    trust.setCertificateEntry(alias, jdk.getCertificate(alias));
                }
            }
        }
        Certificate cert = keys.getCertificate("backend");
        trust.setCertificateEntry("backend-stand-in", cert);
        // One file per JVM: test classes run in several JVMs at once, and a file being rewritten by one cannot be read by another.
        File trustFile = new File(dir, "backend-trust-v1-" + ProcessHandle.current().pid() + ".p12");
        trustFile.deleteOnExit();
        try (OutputStream out = new FileOutputStream(trustFile)) {
            trust.store(out, PASSWORD);
        }
        trustPath = trustFile.getAbsolutePath();
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        TrustManager[] managers = tmf.getTrustManagers();
        trustManager = (X509TrustManager) Arrays.stream(managers).filter(m -> m instanceof X509TrustManager)
                .findFirst().orElseThrow(IllegalStateException::new);
        client = SSLContext.getInstance("TLS");
        client.init(null, new TrustManager[]{trustManager}, null);
    }

    /**
     * The JDK's TLS classes read their EC groups once, through the first provider that offers them. Under Robolectric
     * that is Conscrypt, which rejects some curves and leaves the server's TLS classes unusable; so they are first
     * used here with Conscrypt set aside.
     */
    private void initJdkTls() {
        List<Provider> all = Arrays.asList(Security.getProviders());
        List<Provider> conscrypt = new ArrayList<>();
        for (Provider p : all) {
            if (p.getClass().getName().startsWith("org.conscrypt")) {
                conscrypt.add(p);
                Security.removeProvider(p.getName());
            }
        }
        try {
            server.createSSLEngine();
        } finally {
            for (Provider p : conscrypt) {
                Security.insertProviderAt(p, all.indexOf(p) + 1);
            }
        }
    }

    /** Makes the JVM trust the certificate: trust store properties (read when a client builds its trust manager) and the default SSLContext. */
    void apply() {
        System.setProperty("javax.net.ssl.trustStore", trustPath);
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        SSLContext.setDefault(client);
        // The JDK's TLS classes set up their curve table once per JVM; done here, before a test host installs
        // another security provider first in line (Conscrypt, which cannot describe every curve the table holds).
        try {
            server.getSocketFactory().createSocket().close();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
