// Stand-in for AndroidX appcompat ToolbarActionBar: a its decor toolbar, b its window callback.
package h;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

public class D_2 {
    public final ToolbarWidgetWrapper a;
    public final t_2 b;

    public D_2(Toolbar toolbar, t_2 b) {
        this.a = new ToolbarWidgetWrapper(toolbar);
        this.b = b;
    }
}
