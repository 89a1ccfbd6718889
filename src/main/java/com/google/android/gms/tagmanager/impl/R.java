package com.google.android.gms.tagmanager.impl;

public final class R {
    public static final class string {
        public static final int tagmanager_preview_dialog_button = 2132018284;
        public static final int tagmanager_preview_dialog_message = 2132018285;
        public static final int tagmanager_preview_dialog_title = 2132018286;

        private string() {
        }
    }

    private R() {
    }
}
