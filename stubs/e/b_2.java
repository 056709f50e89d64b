// Stand-in for AndroidX ActivityResultCallback.
package e;

public interface b_2 {
    void h(Object result);
}
