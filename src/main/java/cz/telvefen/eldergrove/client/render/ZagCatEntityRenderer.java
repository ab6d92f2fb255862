/*
 * Draws ZagCatEntity with a ZagCatEntityModel built from the context, with a
 * ZagCatCollarFeatureRenderer layered on top. On each update, method_62355 copies entity data into
 * the ZagCatEntityRenderState that method_55269 creates. method_3885 then reads field_53297 back
 * out of that state.
 */
package cz.telvefen.eldergrove.client.render;

import cz.telvefen.eldergrove.client.model.ZagCatEntityModel;
import cz.telvefen.eldergrove.client.render.feature.ZagCatCollarFeatureRenderer;
import cz.telvefen.eldergrove.client.render.state.ZagCatEntityRenderState;
import cz.telvefen.eldergrove.entity.ZagCatEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1767;
import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class ZagCatEntityRenderer extends class_927<ZagCatEntity, ZagCatEntityRenderState, ZagCatEntityModel> {

    public ZagCatEntityRenderer(class_5617.class_5618 context) {
        super(context, new ZagCatEntityModel(context.method_32167(class_5602.field_27686)), 0.4F);
        this.method_4046(new ZagCatCollarFeatureRenderer(this, context.method_32170()));
    }

    @Override
    public class_2960 method_3885(ZagCatEntityRenderState renderState) {
        return renderState.field_53297;
    }

    @Override
    public ZagCatEntityRenderState method_55269() {
        return new ZagCatEntityRenderState();
    }

    @Override
    public void method_62355(ZagCatEntity catEntity, ZagCatEntityRenderState catEntityRenderState, float partialTick) {
        // Super runs first, so the values set below take precedence over anything the superclass
        // stored in the same fields.
        super.method_62355(catEntity, catEntityRenderState, partialTick);

        catEntityRenderState.field_53297 = catEntity.method_47827().comp_349().comp_706();
        catEntityRenderState.isDancing = catEntity.isDancing();

        // The custom isDancing flag and field_53363 both take isDancing(), so the two always
        // agree.
        catEntityRenderState.field_53363 = catEntity.isDancing();
        catEntityRenderState.field_53362 = catEntity.method_5624();
        // field_53299 gets the same constant on every update, whatever the entity's own state is.
        catEntityRenderState.field_53299 = class_1767.field_7954;
    }
}
