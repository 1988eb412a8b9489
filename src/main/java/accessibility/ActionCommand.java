/*
 * Empty abstract command-argument type, named as the argument class of one
 * AccessibilityActionCompat entry.
 */
package accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public abstract class ActionCommand extends AccessibilityViewCommand.CommandArguments {
}
