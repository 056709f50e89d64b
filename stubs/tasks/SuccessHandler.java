// Stand-in for Play services' SuccessContinuation; m2.f_2 is its shortened name.
package tasks;

public interface SuccessHandler {
    TaskResult onSuccess(Object result) throws Exception;
}
