// Stand-in for androidx.activity.result.contract.ActivityResultContract.
package contracts;

public abstract class ResultContract {
}
