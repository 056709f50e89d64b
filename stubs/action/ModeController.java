// Stand-in for AndroidX appcompat's action mode.
package action;

public class ModeController {
    public boolean finished;

    /**
     * Only records the call; appcompat's finish also tells the callback the mode was destroyed.
     */
    public void finish() {
        finished = true;
    }
}
