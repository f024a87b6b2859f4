package com.obrenia.erxeslibrary.Configuration;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type that GlideRequests keeps, so chained option calls stay in this module's types.
 */
public final class GlideOptions extends RequestOptions {
}
