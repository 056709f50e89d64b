// Stand-in for Guava's FutureCallback.
package L;

public interface c_2 {
    void p(Object result);

    void u(Throwable error);
}
