// Stand-in for the support messenger SDK (not served): Start() only shows that the messenger was started for the
// brand and host it was given.
package com.obrenia.erxeslibrary.Configuration;

import android.content.Context;
import android.widget.Toast;

public class Config {
    private final Context context;
    private final String brandCode;
    private final String apiHost;

    private Config(Context context, String brandCode, String apiHost) {
        this.context = context;
        this.brandCode = brandCode;
        this.apiHost = apiHost;
    }

    public void Start() {
        Toast.makeText(context, "Support messenger: " + brandCode + " @ " + apiHost, Toast.LENGTH_LONG).show();
    }

    public static class Builder {
        private final String brandCode;
        private String apiHost;

        public Builder(String brandCode) {
            this.brandCode = brandCode;
        }

        public Builder setApiHost(String apiHost) {
            this.apiHost = apiHost;
            return this;
        }

        public Builder setSubscriptionHost(String subscriptionHost) {
            return this;
        }

        public Builder setUploadHost(String uploadHost) {
            return this;
        }

        public Config build(Context context) {
            return new Config(context, brandCode, apiHost);
        }
    }
}
