// Stand-in for AndroidX appcompat ActionMenuView.OnMenuItemClickListener (callers cast to m2.a_2).
package n;

public interface n_2 {
}
