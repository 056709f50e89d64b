// Stand-in for AndroidX ContentInfoCompat's API 31 builder calls.
package E2;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class e_2 {
    public static ContentInfo.Builder o(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void x(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void z(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void y(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }
}
