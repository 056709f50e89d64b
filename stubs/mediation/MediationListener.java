// Stand-in for the ad SDK's mediation listener.
package mediation;

public interface MediationListener {
}
