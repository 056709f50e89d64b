// Stand-in for the ad SDK's load error.
package adsapi;

public class LoadError {
}
