package com.soltarix.app.main.adapter;

import android.content.Context;

/**
 * Kept by the list adapters, which construct one each but load their images with Glide, so it has
 * nothing to do.
 */
public class ImageLoader {

    /**
     * Keeps nothing from the context; the constructor has no effect.
     */
    public ImageLoader(Context context) {
    }

}
