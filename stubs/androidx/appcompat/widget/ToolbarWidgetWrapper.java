// Stand-in for AndroidX appcompat ToolbarWidgetWrapper; a is its toolbar.
package androidx.appcompat.widget;

public class ToolbarWidgetWrapper {
    public final Toolbar a;

    public ToolbarWidgetWrapper(Toolbar a) {
        this.a = a;
    }
}
