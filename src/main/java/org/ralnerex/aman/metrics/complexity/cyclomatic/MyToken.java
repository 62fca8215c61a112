/*
 * Token subclass built from a kind and image, with a static factory returning one.
 */
package org.ralnerex.aman.metrics.complexity.cyclomatic;

public class MyToken extends Token {

	public MyToken(int kind, String image) {
		super();
		this.kind = kind;
		this.image = image;
	}

	int realKind = 126;

	/**
	 * The returned Token is always a MyToken with the given kind and image.
	 */
	public final static Token newToken(int ofKind, String tokenImage)
	{
		return new MyToken(ofKind,tokenImage);
	}

}
