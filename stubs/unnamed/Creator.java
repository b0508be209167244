// Stand-in for an epublib-style Author: a creator of the book split into first name(s) and last
// name.
package unnamed;

public class Creator {
    public final String firstname;
    public final String lastname;

    public Creator(String firstname, String lastname) {
        this.firstname = firstname;
        this.lastname = lastname;
    }

    /** The name as written: first name(s), a space, last name; no space when either part is empty. */
    @Override
    public String toString() {
        if (firstname.isEmpty()) {
            return lastname;
        }
        if (lastname.isEmpty()) {
            return firstname;
        }
        return firstname + " " + lastname;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Creator && ((Creator) other).firstname.equals(firstname)
                && ((Creator) other).lastname.equals(lastname);
    }

    @Override
    public int hashCode() {
        return firstname.hashCode() * 31 + lastname.hashCode();
    }
}
