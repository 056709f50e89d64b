// Stand-in for Crashlytics' MiddleOutStrategy (1024 frames).
package trace;

public class MiddleTrimmer implements TraceTrimmer {
    // Keeps the first and last frames, dropping the middle, so at most 1024 remain.
    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        if (elements.length <= 1024) {
            return elements;
        }
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(elements, 0, trimmed, 0, 512);
        System.arraycopy(elements, elements.length - 512, trimmed, 512, 512);
        return trimmed;
    }
}
