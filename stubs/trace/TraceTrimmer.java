// Stand-in for Crashlytics' StackTraceTrimmingStrategy.
package trace;

public interface TraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] elements);
}
