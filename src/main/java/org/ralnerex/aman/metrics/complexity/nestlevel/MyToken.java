package org.ralnerex.aman.metrics.complexity.nestlevel;

public class MyToken extends Token {
	
  public MyToken(int kind, String image)
  {
    // Fills the inherited Token fields directly.
    this.kind = kind;
    this.image = image;
   
  }

  int realKind = 126;
  
  /**
   * Factory method
   * @param ofKind = Kind of token
   * @param tokenImage = the image of the token
   */
  static final public Token newToken(int ofKind, String tokenImage)
  {
	  // Always returns a MyToken, so callers may downcast to read realKind.
	  return new MyToken(ofKind, tokenImage);
	  
  }


}
