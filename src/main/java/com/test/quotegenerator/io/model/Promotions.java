/*
 * Holds the apps promoted in the side menu, each with package name, icon URL, title and store URL.
 * There is no availability check here, so callers that want to hide installed apps must use the
 * package name themselves.
 */
package com.test.quotegenerator.io.model;

import java.util.List;

/**
 * Other apps promoted in the side menu.
 */
public class Promotions {
    private List<App> apps;

    public List<App> getApps() {
        return apps;
    }

    public static class App {
        private String packageName;
        private String iconUrl;
        private String title;
        private String storeUrl;

        /**
         * The package name is exposed so a caller can compare it with installed apps.
         */
        public String getPackageName() {
            return packageName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getStoreUrl() {
            return storeUrl;
        }
    }
}
