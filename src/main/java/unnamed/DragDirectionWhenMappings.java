package unnamed;

/** The switch table the crop drag (ScreenContentLambda's default case) reads: a DragDirection's ordinal to its case (1 to 4). */
public final class DragDirectionWhenMappings {
    private DragDirectionWhenMappings() {
    }

    public static final int[] $SwitchMap$unnamed$i13 = new int[DragDirection.values().length];

    static {
        $SwitchMap$unnamed$i13[DragDirection.TopLeft.ordinal()] = 1;
        $SwitchMap$unnamed$i13[DragDirection.TopRight.ordinal()] = 2;
        $SwitchMap$unnamed$i13[DragDirection.BottomLeft.ordinal()] = 3;
        $SwitchMap$unnamed$i13[DragDirection.BottomRight.ordinal()] = 4;
    }
}
