// Stand-in for the Play services measurement worker; runs the work at once.
package i2;

public class r0_2 {
    public void u(Runnable work) {
        work.run();
    }
}
