/*
 * Draws the puzzle or its solution with Java3D. The constructor creates the canvas, universe, an
 * empty scene branch and the frame; show then fills that scene, lights it, sets the camera and
 * mouse orbit, and makes the frame visible. Each solved piece becomes unit boxes in its element
 * colour, or, with an empty solution, the puzzle's own cubes are drawn as smaller grey boxes.
 */
package soma;

import com.sun.j3d.utils.behaviors.vp.OrbitBehavior;
import com.sun.j3d.utils.geometry.Box;
import com.sun.j3d.utils.universe.SimpleUniverse;
import com.sun.j3d.utils.universe.ViewingPlatform;

import java.awt.Color;
import java.util.Map;

import javax.media.j3d.AmbientLight;
import javax.media.j3d.Appearance;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.DirectionalLight;
import javax.media.j3d.Light;
import javax.media.j3d.Material;
import javax.media.j3d.Node;
import javax.media.j3d.PointLight;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.swing.JFrame;
import javax.vecmath.Color3f;
import javax.vecmath.Point3d;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3d;
import javax.vecmath.Vector3f;

public class Display {
    
    private JFrame      rootframe = null;
    private SimpleUniverse   simpleU ;
    private BranchGroup scene;
    /**
     * Built at field initialisation, before the constructor body, because the SimpleUniverse
     * created there renders into this canvas.
     */
    private Canvas3D canvas3D = new Canvas3D(SimpleUniverse.getPreferredConfiguration());
    
    public Display() {
        simpleU = new SimpleUniverse(canvas3D);
        scene = new BranchGroup();
        rootframe = new JFrame("DVP - Defi 5");
        // Closing the window ends the program, which Defi relies on since it does not call
        // System.exit when a display is shown.
        rootframe.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    }
    
    public void setTitle(String title) {
        rootframe.setTitle(title);
    }
    
    private class Shape3D {

        Node node;

        public Shape3D(int[] cubes, float size, Color color) {
            // Box takes half-extents, so size 1 gives boxes of side 1 that touch at integer
            // positions, while 0.9 leaves a 0.1 gap between neighbours.
            float BSIZE = size / 2.0f;
            Material material = new Material();
            material.setLightingEnable(true);
            material.setAmbientColor(new Color3f(color));
            material.setDiffuseColor(new Color3f(color));
            material.setSpecularColor(new Color3f(0.25f, 0.25f, 0.25f));
            material.setShininess(10);
            Appearance appearance = new Appearance();
            appearance.setMaterial(material);
            BranchGroup shape = new BranchGroup();
            for (int c : cubes) {
                // Index 123 decodes to (1,2,3), which becomes the box's translation, so one grid
                // step equals one scene unit.
                int[] coord = Coordinates.ToCoord(c);
                Box box = new Box(BSIZE, BSIZE, BSIZE, Box.GENERATE_NORMALS, appearance);
                TransformGroup transform = new TransformGroup();
                Transform3D translate = new Transform3D();
                translate.set(new Vector3d(coord[0], coord[1], coord[2]));
                transform.setTransform(translate);
                transform.addChild(box);
                shape.addChild(transform);
            }
            node = shape;
        }
    }
    
    public void show(Puzzle puzzle, Map<SomaElement,Shape> solution) {

        TransformGroup puzzle3d = new TransformGroup();
        // An empty map means no placement was found; the puzzle volume itself is then drawn in
        // light grey.
        if ( solution.size() != 0 ) {
            for (Map.Entry<SomaElement,Shape> entry : solution.entrySet()) {
                SomaElement element = entry.getKey();
                Shape shape = entry.getValue();
                puzzle3d.addChild((new Shape3D(shape.cubes, 1f, element.color)).node);
            }
        } else {
            puzzle3d.addChild((new Shape3D(puzzle.cubes, 0.9f, Color.LIGHT_GRAY)).node);
        }
        
        // Centre of the bounding box: min 0 and max 3 give 1.5.
        double cx = (puzzle.minX + puzzle.maxX)/2.0;
        double cy = (puzzle.minY + puzzle.maxY)/2.0;
        double cz = (puzzle.minZ + puzzle.maxZ)/2.0;
        
        Transform3D translate = new Transform3D();
        // Negating the centre moves the middle of the bounding box to the origin, which is both
        // the camera target and the orbit centre.
        translate.set(new Vector3d(-cx,-cy,-cz));
        puzzle3d.setTransform(translate);
        scene.setBoundsAutoCompute(true);
        scene.addChild(puzzle3d);
        BoundingSphere bounds = (BoundingSphere)scene.getBounds();
        
        // Attenuation (1,0,0) is constant only, so this light does not fade with distance.
        Light pointlight = new PointLight(
                new Color3f(0.75f,0.75f,0.75f), 
                new Point3f(20,23,27), 
                new Point3f(1,0,0));
        pointlight.setInfluencingBounds(bounds);
        scene.addChild(pointlight);
        Light directionallight = new DirectionalLight (new Color3f(0.5f,0.5f,0.5f), new Vector3f(0.5f,1f,1.5f));
        directionallight.setInfluencingBounds(bounds);
        scene.addChild(directionallight);
        Light ambientlight = new AmbientLight(new Color3f(0.3f,0.3f,0.3f));
        ambientlight.setInfluencingBounds(bounds);
        scene.addChild(ambientlight);

        // All nodes are added before compile and addBranchGraph, because a compiled live branch
        // without child-write capabilities cannot take more children.
        scene.compile();
        simpleU.addBranchGraph(scene);
        ViewingPlatform vp = simpleU.getViewingPlatform();
        
        Point3d eye = new Point3d(12,12,12);
        Point3d target = new Point3d(0,0,0);
        // lookAt gives the world-to-eye transform; its scale is replaced by 9 over the scene
        // radius (radius 3 gives 3, 4.5 gives 2) and the inverse becomes the view platform
        // transform, so larger scenes are seen from farther away.
        Transform3D camera = new Transform3D();
        camera.lookAt(eye,target,new Vector3d(0,0,1));
        camera.setScale( 9 / bounds.getRadius());
        camera.invert();
        vp.getViewPlatformTransform().setTransform(camera);
        
        OrbitBehavior orbit = new OrbitBehavior(canvas3D, OrbitBehavior.REVERSE_ALL);
        orbit.setSchedulingBounds(bounds);
        orbit.setTransFactors(1.0, 1.0);
        orbit.setRotFactors(0.5, 0.5);
        orbit.setZoomFactor(0.2);
        orbit.setProportionalZoom(true);
        orbit.setRotationCenter(new Point3d(0,0,0));
        vp.setViewPlatformBehavior(orbit);
                
        rootframe.setSize(512, 512);
        rootframe.add(canvas3D);
        rootframe.setResizable(true);
        rootframe.setVisible(true);
        
    }

}
