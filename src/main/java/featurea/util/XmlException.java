/*
 * Exception that carries the markup element it concerns with the message.
 */
package featurea.util;

import app.markup.RmlElement;

public class XmlException extends FeatureException
{
    public final RmlElement element;

    public XmlException(RmlElement element, String message)
    {
        super(message);
        this.element = element;
    }
}
