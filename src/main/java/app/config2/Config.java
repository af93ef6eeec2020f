package app.config2;

/** The configuration ConfigHolder hands out. */
public class Config {
}
