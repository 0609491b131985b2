package my.awesome.satish.dps;

/**
 * Type of privacy_frag's unused field.
 */
public interface about_interface {
}
