package CallaNor;

/**
 * The same spinning as AldaTro's, under the name CallaNor's threads use.
 */
public class SpinTagToOnePostDetail extends AldaTro.SpinTagToOnePostDetail {
}
