package cm;

/**
 * A bean that fills its fields from a JSON string.
 */
public interface JsonParsable {
    void parser(String json);
}
