// Stand-in for Firebase's Rpc client. With no Play services messenger here a send fails as the real one does without it.
package messaging;

import android.os.Bundle;
import java.io.IOException;
import tasks.TaskResult;

public class MessageClient {
    public TaskResult send(Bundle data) {
        return a.a_2.n(new IOException("MISSING_INSTANCEID_SERVICE"));
    }
}
