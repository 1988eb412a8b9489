package accessibility;

import common.CollapsibleComponents;

/**
 * Given as the argument class for action id 131072 in AccessibilityActionCompat.
 */
public abstract class ActionCommand extends CollapsibleComponents {
}
