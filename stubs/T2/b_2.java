// Stand-in for the Play services measurement OnEventListener.
package T2;

/**
 * Declares no onEvent method, unlike the Play services listener.
 */
public interface b_2 {
}
