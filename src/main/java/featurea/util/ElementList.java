/*
 * ArrayList usable as a Builder; build returns the list itself.
 */
package featurea.util;

import java.util.ArrayList;

public class ElementList extends ArrayList implements Builder
{
    @Override
    public Builder build()
    {
        return this;
    }

}
