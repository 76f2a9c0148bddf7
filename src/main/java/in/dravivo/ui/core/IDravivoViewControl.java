/*
 * Contract for input views that check their own value and report whether it is required.
 */
package in.dravivo.ui.core;

public interface IDravivoViewControl {

    public boolean validate();
    public boolean isMandatory();
}
