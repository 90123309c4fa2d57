// Stand-in replacement for NewbieGuide (com.app.hubert.guide), written from the app's calls.
package com.app.hubert.guide.model;

import com.app.hubert.guide.listener.OnHighlightDrewListener;

/** How one highlight is drawn. */
public class HighlightOptions {

    public OnHighlightDrewListener onHighlightDrewListener;

    public static class Builder {

        private final HighlightOptions mOptions = new HighlightOptions();

        public Builder setOnHighlightDrewListener(OnHighlightDrewListener listener) {
            mOptions.onHighlightDrewListener = listener;
            return this;
        }

        public HighlightOptions build() {
            return mOptions;
        }
    }
}
