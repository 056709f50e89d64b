// Stand-in for AndroidX appcompat Toolbar.OnMenuItemClickListener (callers cast to V0.f_2).
package n;

public interface Z0_2 {
}
