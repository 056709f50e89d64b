// Stand-in for Play services' Continuation; m2.b_2 is its shortened name.
package tasks;

public interface ResultContinuation {
    Object onContinue(TaskResult task) throws Exception;
}
