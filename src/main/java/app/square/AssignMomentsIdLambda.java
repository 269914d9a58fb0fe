/*
 * Prefixes each photo id in a list with its moment's id, changing the items in place and returning
 * Unit.
 */
package app.square;

import com.star.cosmo.square.data.MomentsDetails;

import java.util.List;

import viewer.ViewerPhoto;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AssignMomentsIdLambda extends Lambda implements Function1 {
    public final MomentsDetails details;

    public AssignMomentsIdLambda(MomentsDetails momentsDetails) {
        super(1);
        this.details = momentsDetails;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List<ViewerPhoto> list = (List) obj;
        MomentsDetails momentsDetails = this.details;
        // Prefix each id with the moment id
        for (ViewerPhoto commentItem : list) {
            // The two numbers are joined as text and parsed back, so moment 12 and photo id 345
            // give 12345; a result beyond the long range makes parseLong throw.
            commentItem.id = Long.parseLong(momentsDetails.getMomentsId() + "" + commentItem.id);
        }
        return Unit.INSTANCE;
    }
}
