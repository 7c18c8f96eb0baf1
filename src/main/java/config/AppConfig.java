package config;

/**
 * The app's ad configuration.
 */
public class AppConfig {
}
