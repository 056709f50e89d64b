// Stand-in for AndroidX appcompat MenuItemHoverListener.
package n;

public interface F0 {
    void f(m.l_2 menu, m.n_2 item);

    void j(m.l_2 menu, m.n_2 item);
}
