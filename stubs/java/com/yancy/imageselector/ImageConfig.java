/*
 * Stand-in for the unserved library ImageSelector (com.yancy.imageselector): the picker settings,
 * made with ImageConfig.Builder and read by ImageSelectorActivity.
 */
package com.yancy.imageselector;

import java.util.ArrayList;

public class ImageConfig {

    private final ImageLoader imageLoader;
    private final int steepToolBarColor;
    private final int titleBgColor;
    private final int titleSubmitTextColor;
    private final int titleTextColor;
    private final boolean mutiSelect;
    private final int maxSize;
    private final boolean showCamera;
    private final boolean crop;
    private final ArrayList<String> pathList;
    private final String filePath;
    private final int requestCode;

    private ImageConfig(Builder builder) {
        imageLoader = builder.imageLoader;
        steepToolBarColor = builder.steepToolBarColor;
        titleBgColor = builder.titleBgColor;
        titleSubmitTextColor = builder.titleSubmitTextColor;
        titleTextColor = builder.titleTextColor;
        mutiSelect = builder.mutiSelect;
        maxSize = builder.maxSize;
        showCamera = builder.showCamera;
        crop = builder.crop;
        pathList = builder.pathList;
        filePath = builder.filePath;
        requestCode = builder.requestCode;
    }

    ImageLoader getImageLoader() {
        return imageLoader;
    }

    int getSteepToolBarColor() {
        return steepToolBarColor;
    }

    int getTitleBgColor() {
        return titleBgColor;
    }

    int getTitleSubmitTextColor() {
        return titleSubmitTextColor;
    }

    int getTitleTextColor() {
        return titleTextColor;
    }

    boolean isMutiSelect() {
        return mutiSelect;
    }

    int getMaxSize() {
        return maxSize;
    }

    boolean isShowCamera() {
        return showCamera;
    }

    boolean isCrop() {
        return crop;
    }

    /**
     * The caller's own list, read when the picker opens: its paths start out selected.
     */
    ArrayList<String> getPathList() {
        return pathList;
    }

    /**
     * Folder, below the external storage root, for photos taken and images cropped in the picker.
     */
    String getFilePath() {
        return filePath;
    }

    int getRequestCode() {
        return requestCode;
    }

    public static class Builder {
        private final ImageLoader imageLoader;
        private int steepToolBarColor = 0xFF3F51B5;
        private int titleBgColor = 0xFF3F51B5;
        private int titleSubmitTextColor = 0xFFFFFFFF;
        private int titleTextColor = 0xFFFFFFFF;
        private boolean mutiSelect = true;
        private int maxSize = 9;
        private boolean showCamera;
        private boolean crop;
        private ArrayList<String> pathList = new ArrayList<>();
        private String filePath = "/ImageSelector/Pictures";
        private int requestCode = ImageSelector.IMAGE_REQUEST_CODE;

        public Builder(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
        }

        /**
         * Status bar colour of the picker screen.
         */
        public Builder steepToolBarColor(int color) {
            steepToolBarColor = color;
            return this;
        }

        public Builder titleBgColor(int color) {
            titleBgColor = color;
            return this;
        }

        public Builder titleSubmitTextColor(int color) {
            titleSubmitTextColor = color;
            return this;
        }

        public Builder titleTextColor(int color) {
            titleTextColor = color;
            return this;
        }

        public Builder singleSelect() {
            mutiSelect = false;
            return this;
        }

        public Builder mutiSelect() {
            mutiSelect = true;
            return this;
        }

        public Builder mutiSelectMaxSize(int size) {
            maxSize = size;
            return this;
        }

        /**
         * Puts a tile first in the grid that takes a new photo with the camera.
         */
        public Builder showCamera() {
            showCamera = true;
            return this;
        }

        /**
         * In single selection, the picked image is cut to a centred square saved under filePath.
         */
        public Builder crop() {
            crop = true;
            return this;
        }

        public Builder pathList(ArrayList<String> pathList) {
            this.pathList = pathList;
            return this;
        }

        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
