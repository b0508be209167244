package unnamed;

/**
 * The name PlatformBridge.parseBlendMode and GraphicsState.paint give the PDF blend mode: every
 * BlendMode is a Listener, and the constants here are BlendMode's.
 */
public interface Listener {
    BlendMode Normal = BlendMode.Normal;
    BlendMode Multiply = BlendMode.Multiply;
    BlendMode Screen = BlendMode.Screen;
    BlendMode Overlay = BlendMode.Overlay;
    BlendMode Darken = BlendMode.Darken;
    BlendMode Lighten = BlendMode.Lighten;
    BlendMode ColorDodge = BlendMode.ColorDodge;
    BlendMode ColorBurn = BlendMode.ColorBurn;
    BlendMode HardLight = BlendMode.HardLight;
    BlendMode SoftLight = BlendMode.SoftLight;
    BlendMode Difference = BlendMode.Difference;
    BlendMode Exclusion = BlendMode.Exclusion;
    BlendMode Hue = BlendMode.Hue;
    BlendMode Saturation = BlendMode.Saturation;
    BlendMode Color = BlendMode.Color;
    BlendMode Luminosity = BlendMode.Luminosity;
}
