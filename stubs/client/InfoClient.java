// Stand-in for Play services' AppSetIdClient.
package client;

import tasks.TaskResult;

public interface InfoClient {
    TaskResult getInfo();
}
