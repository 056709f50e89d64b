// Stand-in for Firebase Rpc's response handler.
package messaging;

import tasks.SuccessHandler;

public final class ResponseHandlers {
    // Hands the response on as a completed task.
    public static final SuccessHandler unwrap = a.a_2::o;
}
