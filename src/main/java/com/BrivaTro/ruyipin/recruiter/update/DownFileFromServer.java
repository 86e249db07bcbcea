/*
 * Declares an empty class with no members.
 */
package com.BrivaTro.ruyipin.recruiter.update;

public class DownFileFromServer {
}
