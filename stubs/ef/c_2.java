// Stand-in for the LikeButton library's OnLikeListener: a is liked, b is unliked.
package ef;

import com.like.LikeButton;

public interface c_2 {
    void a(LikeButton likeButton);

    void b(LikeButton likeButton);
}
