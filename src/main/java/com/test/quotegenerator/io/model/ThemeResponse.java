package com.test.quotegenerator.io.model;

import java.util.List;

/**
 * Sticker themes. The path names the theme's pictures (a web address for source "Web"), the image
 * path its icon.
 */
public class ThemeResponse {
    private List<Theme> themes;

    public List<Theme> getThemes() {
        return themes;
    }

    public static class Theme {
        private String path;
        private String imagePath;
        private String label;
        private String extraPath;
        private String source;

        public String getPath() {
            return path;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getLabel() {
            return label;
        }

        public String getExtraPath() {
            return extraPath;
        }

        public String getSource() {
            return source;
        }
    }
}
