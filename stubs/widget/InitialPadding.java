// Stand-in for com.google.android.material.internal.ViewUtils.RelativePadding.
package widget;

public class InitialPadding {
    /**
     * There is no top value, unlike Material's RelativePadding.
     */
    public final int start, end, bottom;

    public InitialPadding(int start, int end, int bottom) {
        this.start = start;
        this.end = end;
        this.bottom = bottom;
    }
}
