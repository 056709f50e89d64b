/*
 * Holds the four values of one content-info item as public final fields set once by the
 * constructor: the content URI, its clip description, an optional link URI and an int kind.
 */
package app.core;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Content-info values for SDKs below 25, which have no platform InputContentInfo.
 */
public final class InputContentInfoBase {

    public final Uri contentUri;

    public final ClipDescription description;

    public final Uri linkUri;

    public final int kind;

    public InputContentInfoBase(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }
}
