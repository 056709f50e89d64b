// Stand-in for com.google.firebase.components.Component.
package component;

public class Component {
}
