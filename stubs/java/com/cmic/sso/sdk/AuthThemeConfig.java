// Stand-in for the China Mobile SSO SDK page style (com.cmic.sso.sdk), written from the app's calls.
package com.cmic.sso.sdk;

/**
 * Style of the carrier's authorisation page. One-click login is not available here (see the
 * ShanYan stand-in), so the builder accepts the settings and keeps none of them.
 */
public class AuthThemeConfig {
    private AuthThemeConfig() {
    }

    /**
     * Every setter returns the same builder without storing anything, and the builder has no build
     * step. The China Mobile SDK's builder ends in build(), which yields a config that styles its
     * page.
     */
    public static class Builder {
        public Builder setNavColor(int color) {
            return this;
        }

        public Builder setNavText(String text) {
            return this;
        }

        public Builder setNavReturnImgPath(String path) {
            return this;
        }

        public Builder setLogoImgPath(String path) {
            return this;
        }

        public Builder setLogoWidthDip(int width) {
            return this;
        }

        public Builder setLogoHeightDip(int height) {
            return this;
        }

        public Builder setLogoOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogoHidden(boolean hidden) {
            return this;
        }

        public Builder setNumberColor(int color) {
            return this;
        }

        public Builder setSwitchAccTextColor(int color) {
            return this;
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogBtnText(String text) {
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            return this;
        }

        public Builder setLogBtnImgPath(String path) {
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return this;
        }

        public Builder setClauseOne(String name, String url) {
            return this;
        }

        public Builder setClauseColor(int baseColor, int linkColor) {
            return this;
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            return this;
        }

        public Builder setSloganTextColor(int color) {
            return this;
        }

        public Builder setSloganOffsetY(int offsetY) {
            return this;
        }
    }
}
