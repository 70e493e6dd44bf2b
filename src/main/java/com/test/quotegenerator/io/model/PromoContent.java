/*
 * Carries the apps listed on the promo tab, each with an icon URL, a store URL and the button and
 * header texts to show. Callers filter the list with isAvailable, which needs an Android Context
 * to look at the installed packages.
 */
package com.test.quotegenerator.io.model;

import android.content.Context;

import com.test.quotegenerator.utils.Utils;

import java.util.List;

/**
 * Apps shown on the promo tab.
 */
public class PromoContent {
    private List<App> apps;

    public List<App> getApps() {
        return apps;
    }

    /**
     * Replaces the whole list, for example with one already filtered through isAvailable.
     */
    public void setApps(List<App> apps) {
        this.apps = apps;
    }

    public static class App {
        private String packageName;
        private String iconUrl;
        private String storeUrl;
        private String button;
        private String header;

        /**
         * An app already installed on the device is not promoted.
         */
        public boolean isAvailable(Context context) {
            // Calls Utils.isPackageInstalled with this app's package name and negates the result.
            return !Utils.isPackageInstalled(context, packageName);
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getStoreUrl() {
            return storeUrl;
        }

        public String getButton() {
            return button;
        }

        public String getHeader() {
            return header;
        }
    }
}
