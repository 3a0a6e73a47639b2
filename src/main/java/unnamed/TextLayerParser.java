/*
 * Reads one text document JSON object into TextDocumentData, matching short keys against
 * FIELD_NAMES by position and keeping a default for any key that is absent. Unknown keys are
 * skipped together with their values, so extra fields do not stop parsing. The scale argument is
 * not applied to any size here.
 */
package unnamed;

import java.io.IOException;

public class TextLayerParser implements ValueParser<TextDocumentData> {

    public static final TextLayerParser INSTANCE = new TextLayerParser();

    /**
     * The position in this list is the case number in parse: "t" is 0 and "of" is 10, so
     * reordering the list changes which field each key fills.
     */
    public static final JsonStreamReader.Names FIELD_NAMES = JsonStreamReader.Names.of(
            "t",
            "f",
            "s",
            "j",
            "tr",
            "lh",
            "ls",
            "fc",
            "sc",
            "sw",
            "of"
    );

    @Override
    public TextDocumentData parse(JsonStreamReader reader, float scale) throws IOException {
        // Defaults for missing keys: CENTER justification, null text and font, zero sizes and
        // colors, and strokeOverFill true.
        TextDocumentData.Justification justifyType = TextDocumentData.Justification.CENTER;
        String text = null;
        String fontName = null;
        float fontSize = 0f;
        int tracking = 0;
        float lineHeight = 0;
        float baselineShift = 0f;
        int fillColor = 0;
        int strokeColor = 0;
        float strokeWidth = 0f;
        boolean strokeOverFill = true;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    text = reader.nextString();
                    break;
                case 1:
                    fontName = reader.nextString();
                    break;
                case 2:
                    fontSize = (float) reader.nextDouble();
                    break;
                case 3:
                    int justify = reader.nextInt();
                    // Values outside 0 to 2 fall back to CENTER: 5 and -1 both give CENTER, while
                    // 1 gives values()[1].
                    if (justify > 2 || justify < 0) {
                        justify = TextDocumentData.Justification.CENTER.ordinal();
                    }
                    justifyType = TextDocumentData.Justification.values()[justify];
                    break;
                case 4:
                    tracking = reader.nextInt();
                    break;
                case 5:
                    lineHeight = (float) reader.nextDouble();
                    break;
                case 6:
                    baselineShift = (float) reader.nextDouble();
                    break;
                case 7:
                    // Fill and stroke colors are read by ColorJsonUtils into int colors.
                    fillColor = ColorJsonUtils.parseColor(reader);
                    break;
                case 8:
                    strokeColor = ColorJsonUtils.parseColor(reader);
                    break;
                case 9:
                    strokeWidth = (float) reader.nextDouble();
                    break;
                case 10:
                    strokeOverFill = reader.nextBoolean();
                    break;
                default:
                    // Both the name and its value are skipped so the reader stays positioned at
                    // the next key.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new TextDocumentData(text, fontName, fontSize, justifyType, tracking, lineHeight, baselineShift, fillColor, strokeColor, strokeWidth, strokeOverFill);
    }
}
