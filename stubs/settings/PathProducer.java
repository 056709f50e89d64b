// Stand-in for DataStore's producePath lambda: invoke() gives the store's files.FilePath.
package settings;

import kotlin.jvm.functions.Function0;

public interface PathProducer extends Function0 {
}
